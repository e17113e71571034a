-- The booking made from quotation QuotNo of company compId, with its buyer (Full Name tab of BookingApprovalTab).
SELECT b.BookingId, b.BookingNo, FORMATDATETIME(b.BookingDate, 'dd/MM/yyyy') AS BookingDate, b.QuotNo, c.Title AS CustTitle,
  c.CustName, c.Age AS CustAge, c.OccupationType AS CustOccupationType, c.Occupation AS CustOccupation,
  c.PANNo AS CustPANNo, c.AadharCardNo AS CustAadharCardNo, c.PerAdd AS CustPerAdd, c.PresCity AS CustPresCity,
  c.PresState AS CustPresState, c.PresPin AS CustPresPin, c.HomePh, c.Cellular AS HomeMobile, c.EMail AS Email,
  c.OffPh, FORMATDATETIME(c.BDate, 'dd/MM/yyyy') AS CustBDate, FORMATDATETIME(c.AnnDate, 'dd/MM/yyyy') AS CustAnnDate,
  c.CreatedBy, b.ParkingType, b.BookingAmt, b.ChqNo, FORMATDATETIME(b.ChqDate, 'dd/MM/yyyy') AS ChqDate, b.BankName,
  b.Rent, b.Notes, b.GSTBenefit, b.GSTBenefitPer, b.GSTBenefitAmount
FROM Booking b JOIN Customer c ON c.CustId = b.CustId
WHERE CAST(b.QuotNo AS VARCHAR) = :QuotNo AND CAST(b.CompId AS VARCHAR) = :compId;
